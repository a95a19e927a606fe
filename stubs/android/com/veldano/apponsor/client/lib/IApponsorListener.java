/*
 * Stand-in for the Apponsor client lib's listener interface (the sponsor server and its client
 * cannot be had here).
 */
package com.veldano.apponsor.client.lib;

public interface IApponsorListener {
	void onResponse(ResponseEvent responseEvent);
}
