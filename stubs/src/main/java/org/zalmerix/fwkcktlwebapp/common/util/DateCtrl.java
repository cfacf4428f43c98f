/* Stand-in for the web application framework's DateCtrl (org.zalmerix.fwkcktlwebapp.common.util): date parts. */
package org.zalmerix.fwkcktlwebapp.common.util;

import java.util.Calendar;
import java.util.Date;

public class DateCtrl {

	/** The month of the date, 0-based (January is 0), in the JVM's time zone. */
	public static int getMonth(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		return c.get(Calendar.MONTH);
	}
}
