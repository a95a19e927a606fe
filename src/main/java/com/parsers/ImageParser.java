package com.parsers;

import com.valravia.encyclopedia.DogImageData;
import com.valravia.encyclopedia.Global;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Asks the image search service for pictures of Global.breed_name and keeps each result's size
 * and URLs in data. The service answers with image elements holding width, height, displayUrl
 * and mediaUrl.
 */
public class ImageParser extends DefaultHandler {
	/** The image search service; the query is appended to it. */
	public static String searchUrl = "http://127.0.0.1:8089/search?q=";

	public ArrayList<DogImageData> data = new ArrayList<DogImageData>();
	private DogImageData current;
	private final StringBuilder text = new StringBuilder();

	public void loadSearchResults() throws Exception {
		InputStream in = new URL(searchUrl + URLEncoder.encode(Global.breed_name, "UTF-8")).openStream();
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(in, this);
		} finally {
			in.close();
		}
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		text.setLength(0);
		if (qName.equals("image")) current = new DogImageData();
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		text.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		String value = text.toString().trim();
		if (qName.equals("width")) current.width = Integer.parseInt(value);
		else if (qName.equals("height")) current.height = Integer.parseInt(value);
		else if (qName.equals("displayUrl")) current.displayURL = value;
		else if (qName.equals("mediaUrl")) current.mediaURL = value;
		else if (qName.equals("image")) data.add(current);
	}
}
