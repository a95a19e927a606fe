/*
 * Checked exception that names one permission the app lacks; the name fills the %1$s placeholder
 * when the message is localized.
 */
package com.veldano.apponsor.client.lib.exceptions;

import android.content.Context;
import android.content.res.Resources;

import com.veldano.apponsor.client.lib.util.ResourceKeyLookup;

public class MissingPermissionException extends MessageException {

	private String permissionName;

	public MissingPermissionException(final String permissionName) {
		super("The app needs the permission %1$s", "com.veldano.apponsor.exception.missing.permission");
		this.permissionName = permissionName;
	}

	public MissingPermissionException(final String permissionName, final Throwable cause) {
		super("The app needs the permission %1$s", "com.veldano.apponsor.exception.missing.permission", cause);
		this.permissionName = permissionName;
	}
	
	@Override
	public String getResourceStringMessage(Context context) {
		String resourceMessage;
		try {
			// context.getString formats the resource text with permissionName as its first
			// argument, so a resource "Needs %1$s" with the name android.permission.INTERNET gives
			// "Needs android.permission.INTERNET".
			resourceMessage = context.getString(ResourceKeyLookup.getResourceId(getMessageKey()), permissionName);
		} catch (Resources.NotFoundException e) {
			// The fallback returns the stored template unformatted, with %1$s still in it.
			resourceMessage = getMessage();
		}

		return resourceMessage;
	}
}
