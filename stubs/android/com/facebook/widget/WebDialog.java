/*
 * Stand-in for the Facebook SDK's feed WebDialog. Facebook cannot be reached here, so it is a
 * plain Dialog showing the feed's name, description and link, and it reports a
 * FacebookOperationCanceledException to its listener when dismissed.
 */
package com.facebook.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;

public class WebDialog extends Dialog {

	public interface OnCompleteListener {
		void onComplete(Bundle values, FacebookException error);
	}

	WebDialog(Context context, Bundle parameters, final OnCompleteListener listener) {
		super(context);
		TextView feed = new TextView(context);
		feed.setText(parameters.getString("name") + "\n" + parameters.getString("description") + "\n"
				+ parameters.getString("link"));
		setContentView(feed);
		setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				if (listener != null) listener.onComplete(null, new FacebookOperationCanceledException("Feed dialog closed"));
			}
		});
	}

	public static class FeedDialogBuilder {
		private final Context context;
		private final Bundle parameters;
		private OnCompleteListener listener;

		public FeedDialogBuilder(Context context, Session session, Bundle parameters) {
			this.context = context;
			this.parameters = parameters;
		}

		public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
			this.listener = listener;
			return this;
		}

		public WebDialog build() {
			return new WebDialog(context, parameters, listener);
		}
	}
}
