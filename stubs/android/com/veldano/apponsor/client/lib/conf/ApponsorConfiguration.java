/*
 * Stand-in for the Apponsor client lib's configuration: the app's name, key and public key, its
 * description and store URL. With no sponsor server here, nothing reads them.
 */
package com.veldano.apponsor.client.lib.conf;

public class ApponsorConfiguration {
	private final String appName;
	private final String appKey;
	private final String publicKey;
	private String appDescription;
	private String appURL;

	public ApponsorConfiguration(String appName, String appKey, String publicKey) {
		this.appName = appName;
		this.appKey = appKey;
		this.publicKey = publicKey;
	}

	public void setAppDescription(String appDescription) {
		this.appDescription = appDescription;
	}

	public void setAppURL(String appURL) {
		this.appURL = appURL;
	}
}
