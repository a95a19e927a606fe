/*
 * Tests the apponsor client's message classes on JSON built here. answer supplies the base keys
 * every response reads, and sponsor builds one complete sponsor object. The tests cover parsing of
 * state, registration and sponsor responses, and the text returned for a message key, with the
 * English message as fallback. They also check which missing keys throw JSONException.
 */
package com.veldano.apponsor.client.lib.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.veldano.apponsor.client.lib.exceptions.ApponsorServerNotReachableException;
import com.veldano.apponsor.client.lib.exceptions.MissingPermissionException;
import com.veldano.apponsor.client.lib.messages.sponsor.RegistrationPeriodMap;
import com.veldano.apponsor.client.lib.messages.sponsor.Sponsor;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Each test adds its response type's own keys on top of this object.
	 */
	static JSONObject answer(String messageKey) throws JSONException {
		return new JSONObject().put("sessionId", "s1").put("responseType", "DATA").put("messageKey", messageKey)
				.put("message", "Server text");
	}

	static JSONObject sponsor(long id) throws JSONException {
		return new JSONObject("{\"sponsorId\": " + id + ", \"name\": \"Pet Shop\", \"logo\": \"iVBORw0K\", \"logoMimeType\": \"image/png\","
				+ " \"sponsorText\": \"Sponsored\", \"privacyPolicy\": \"None kept\", \"registrationPeriod\": \"ONE_YEAR\","
				+ " \"sponsorTextAttributes\": [], \"sponsorProfileAttributes\": [\"email\"], \"sponsorProfilePermissions\": [],"
				+ " \"sponsorProfile\": \"basic\", \"contentCategories\": {\"name\": \"Pets\", \"description\": \"Pet food\"},"
				+ " \"unitPrice\": 0.5, \"addrBookEntryEmail\": \"shop@example.org\", \"addrBookEntryName\": \"Pet Shop\","
				+ " \"unitPriceWithAddrBookEntry\": 0.75}");
	}

	@Test
	public void stateResponseParsesTheServerStateAndItsKeysText() throws Exception {
		// This key has a string resource, so its localized text is returned instead of Server
		// text.
		StateResponse state = new StateResponse(answer("state.response.state.blocked").put("state", "BLOCKED").put("payment", "PAYED"));
		assertEquals("s1", state.getSessionId());
		assertEquals(ResponseType.DATA, state.getResponseType());
		assertEquals(State.BLOCKED, state.getState());
		assertEquals(Payment.PAYED, state.getPayment());
		assertTrue(state.isOnline());
		assertEquals("Your email address or in combination with your device is blocked by apponsor. Registration is impossible.",
				state.getResourceStringMessage(context));
		// Without a state key, the state is null rather than an exception.
		assertNull(new StateResponse(answer("state.response.state.blocked")).getState());
	}

	@Test
	public void aKeyWithoutAStringFallsBackToTheEnglishText() throws Exception {
		// ping.unknown has no string resource, so the message field is returned.
		assertEquals("Server text", new PingResponse(answer("ping.unknown").put("status", "OK")).getResourceStringMessage(context));
		// An exception made without a server message falls back to its own getMessage.
		assertEquals(new ApponsorServerNotReachableException().getMessage(),
				new ApponsorServerNotReachableException().getResourceStringMessage(context));
		assertEquals("The app needs the permission android.permission.INTERNET",
				new MissingPermissionException("android.permission.INTERNET").getResourceStringMessage(context));
		assertEquals("Registration for selected sponsor is not approved.", new ApproveResponse(false).getResourceStringMessage(context));
	}

	@Test
	public void missingRequiredKeysThrow() throws Exception {
		try {
			// registrationState alone is not enough; the missing payment throws.
			new RegistrationResponse(answer("k").put("registrationState", "SUCCESSFUL"));
			fail("payment is required");
		} catch (JSONException expected) {
		}
		try {
			// Only sessionId is present, and the missing base keys throw.
			new PingResponse(new JSONObject().put("sessionId", "s1"));
			fail("the base keys are required");
		} catch (JSONException expected) {
		}
		RegistrationResponse registration = new RegistrationResponse(answer("k").put("registrationState", "SUCCESSFUL").put("payment", "PENDING"));
		assertEquals(RegistrationState.SUCCESSFUL, registration.getRegistrationState());
		assertEquals(Payment.PENDING, registration.getPayment());
	}

	@Test
	public void sponsorsComeAsAListOrAsOnePlainObject() throws Exception {
		// An array gives one Sponsor per element, in order.
		SponsorResponse list = new SponsorResponse(answer("k").put("sponsorList", new org.json.JSONArray().put(sponsor(1)).put(sponsor(2))));
		assertEquals(2, list.getSponsorList().size());
		assertEquals(Long.valueOf(2), ((Sponsor) list.getSponsorList().get(1)).getSponsorId());
		// A single object in place of an array becomes a one-element list.
		SponsorResponse one = new SponsorResponse(answer("k").put("sponsorList", sponsor(7)));
		Sponsor sponsor = (Sponsor) one.getSponsorList().get(0);
		assertEquals(Long.valueOf(7), sponsor.getSponsorId());
		assertEquals("basic", sponsor.getSponsorProfile().getProfileName());
		// A single contentCategories object is also read as a one-element list.
		assertEquals(1, sponsor.getContentCategories().size());
		// RegistrationPeriodMap maps the period text to a string resource id; ONE_YEAR reads "one
		// year".
		assertEquals("one year", context.getString((Integer) new RegistrationPeriodMap().get(sponsor.getRegistrationPeriod())));
		// With no sponsorList key, the list is null, not empty.
		assertNull(new SponsorResponse(answer("k")).getSponsorList());
		// empty arrays are empty lists
		assertEquals(0, new SponsorResponse(answer("k").put("sponsorList", new org.json.JSONArray())).getSponsorList().size());
		assertEquals(0, new Sponsor(sponsor(3).put("contentCategories", new org.json.JSONArray())).getContentCategories().size());
	}
}
