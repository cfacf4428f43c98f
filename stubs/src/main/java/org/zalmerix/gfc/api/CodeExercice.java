/* Stand-in for the GFC API bean CodeExercice (org.zalmerix.gfc.api): a budget code of an exercice
   held by a budget line, a JSON bean; the project only hands it on, reading none of its fields. */
package org.zalmerix.gfc.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CodeExercice {
}
