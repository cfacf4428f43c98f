/*
 * Records with empty validation hooks that run ahead of the superclass on insert and update.
 * getUbCrSousCr joins the orgUb, orgCr and orgSouscr values into one slash-separated label, which
 * can also be reached under UB_CR_SOUSCR_KEY.
 */
package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Cette classe permet de gérer les éléments budgétaires
 * 
 */
public class EOEb extends _EOEb
{

	private static final Logger LOGGER = LoggerFactory.getLogger(EOEb.class);

	/**
	 * The key equals the method name, so key-value lookups with it call getUbCrSousCr.
	 */
	public static final String UB_CR_SOUSCR_KEY = "getUbCrSousCr";
	
    public EOEb()
    {
        super();
    }


    /**
     * @see com.webobjects.eocontrol.EOGenericRecord#validateForInsert()
     */
    @Override
	public void validateForInsert() throws ValidationException {
        validateObjectMetier();
        validateBeforeTransactionSave();
        super.validateForInsert();
    }

    /**
     * @see com.webobjects.eocontrol.EOGenericRecord#validateForUpdate()
     */
    @Override
	public void validateForUpdate() throws ValidationException {
        validateObjectMetier();
        validateBeforeTransactionSave();
        super.validateForUpdate();
    }

    /**
     * @see com.webobjects.eocontrol.EOGenericRecord#validateForDelete()
     */
    @Override
	public void validateForDelete() throws ValidationException {
        super.validateForDelete();
    }


    public void validateObjectMetier() throws ValidationException {
    }


    public void validateBeforeTransactionSave() throws ValidationException {
    }
    
	public String getUbCrSousCr() {
		StringBuilder sb = new StringBuilder();
		if (orgUb() != null) {
			sb.append(orgUb());
		}
		// A null part is skipped along with its separator: orgUb "U1", orgCr null and orgSouscr
		// "S" give "U1 / S", while a null orgUb with orgCr "C" gives " / C".
		if (orgCr() != null) {
			sb.append(" / ");
			sb.append(orgCr());
		}
		if (orgSouscr() != null) {
			sb.append(" / ");
			sb.append(orgSouscr());
		}
		return sb.toString();
	}
}
