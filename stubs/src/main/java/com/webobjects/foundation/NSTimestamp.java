/* Stand-in for WebObjects' NSTimestamp (com.webobjects.foundation): a java.sql.Timestamp, so a java.util.Date. */
package com.webobjects.foundation;

import java.util.Date;

public class NSTimestamp extends java.sql.Timestamp {

	private static final long serialVersionUID = 1L;

	/** The current time. */
	public NSTimestamp() {
		this(System.currentTimeMillis());
	}

	public NSTimestamp(long milliseconds) {
		super(milliseconds);
	}

	public NSTimestamp(Date date) {
		this(date.getTime());
	}
}
