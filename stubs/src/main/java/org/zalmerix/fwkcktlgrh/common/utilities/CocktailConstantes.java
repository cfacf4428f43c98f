/* Stand-in for the GRH framework's CocktailConstantes (org.zalmerix.fwkcktlgrh.common.utilities): table colours. */
package org.zalmerix.fwkcktlgrh.common.utilities;

import java.awt.Color;

public class CocktailConstantes {

	public static final Color COLOR_BKG_TABLE_VIEW = new Color(230, 230, 230);
	public static final Color COLOR_SELECTED_ROW = new Color(127, 127, 255);
}
