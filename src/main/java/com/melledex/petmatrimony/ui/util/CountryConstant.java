/*
 * Holds a fixed list of countries as one JSON text, so the data ships inside the compiled code
 * instead of being read from a file or the network at run time. The text is a JSON array of
 * objects, and every object has the same three keys: country_name and country_short_name are
 * strings, and country_phone_code is a bare JSON number. Nothing here parses the text. Any code
 * that wants countries has to read countryJson and decode it with a JSON parser, then pick the
 * three keys out of each element.
 */
package com.melledex.petmatrimony.ui.util;

/**
 * Declares no methods, only the constant below, so its sole job is to carry countryJson. A class
 * can reach the string as CountryConstant.countryJson, or by implementing the interface, which
 * brings the name into its scope unqualified. Interfaces cannot be instantiated, so the string is
 * the whole of what this type offers.
 */
public interface CountryConstant {

	/**
	 * Implicitly public, static and final as an interface field. Every part of it is a literal
	 * joined with +, so the compiler folds it into one compile-time constant. Classes that read it
	 * get the text inlined, and they must be recompiled when it changes. The objects run in
	 * alphabetical order of country_name. Only the last object lacks a trailing comma, so a new
	 * entry needs a comma on the object before it. Phone codes carry no plus sign and may repeat:
	 * 44 appears for United Kingdom and Jersey, 1 for Canada and United States. Several entries
	 * hold 0, and the two-letter short names serve as the distinct key.
	 */
	String countryJson = "[\n" + 
			"    {\n" + 
			"        \"country_name\": \"Afghanistan\",\n" + 
			"        \"country_short_name\": \"AF\",\n" + 
			"        \"country_phone_code\": 93\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Albania\",\n" + 
			"        \"country_short_name\": \"AL\",\n" + 
			"        \"country_phone_code\": 355\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Algeria\",\n" + 
			"        \"country_short_name\": \"DZ\",\n" + 
			"        \"country_phone_code\": 213\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"American Samoa\",\n" + 
			"        \"country_short_name\": \"AS\",\n" + 
			"        \"country_phone_code\": 1684\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Andorra\",\n" + 
			"        \"country_short_name\": \"AD\",\n" + 
			"        \"country_phone_code\": 376\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Angola\",\n" + 
			"        \"country_short_name\": \"AO\",\n" + 
			"        \"country_phone_code\": 244\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Anguilla\",\n" + 
			"        \"country_short_name\": \"AI\",\n" + 
			"        \"country_phone_code\": 1264\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Antarctica\",\n" + 
			"        \"country_short_name\": \"AQ\",\n" + 
			"        \"country_phone_code\": 0\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Antigua And Barbuda\",\n" + 
			"        \"country_short_name\": \"AG\",\n" + 
			"        \"country_phone_code\": 1268\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Argentina\",\n" + 
			"        \"country_short_name\": \"AR\",\n" + 
			"        \"country_phone_code\": 54\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Armenia\",\n" + 
			"        \"country_short_name\": \"AM\",\n" + 
			"        \"country_phone_code\": 374\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Aruba\",\n" + 
			"        \"country_short_name\": \"AW\",\n" + 
			"        \"country_phone_code\": 297\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Australia\",\n" + 
			"        \"country_short_name\": \"AU\",\n" + 
			"        \"country_phone_code\": 61\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Austria\",\n" + 
			"        \"country_short_name\": \"AT\",\n" + 
			"        \"country_phone_code\": 43\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Azerbaijan\",\n" + 
			"        \"country_short_name\": \"AZ\",\n" + 
			"        \"country_phone_code\": 994\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Bahamas The\",\n" + 
			"        \"country_short_name\": \"BS\",\n" + 
			"        \"country_phone_code\": 1242\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Bahrain\",\n" + 
			"        \"country_short_name\": \"BH\",\n" + 
			"        \"country_phone_code\": 973\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Bangladesh\",\n" + 
			"        \"country_short_name\": \"BD\",\n" + 
			"        \"country_phone_code\": 880\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Barbados\",\n" + 
			"        \"country_short_name\": \"BB\",\n" + 
			"        \"country_phone_code\": 1246\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Belarus\",\n" + 
			"        \"country_short_name\": \"BY\",\n" + 
			"        \"country_phone_code\": 375\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Belgium\",\n" + 
			"        \"country_short_name\": \"BE\",\n" + 
			"        \"country_phone_code\": 32\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Belize\",\n" + 
			"        \"country_short_name\": \"BZ\",\n" + 
			"        \"country_phone_code\": 501\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Benin\",\n" + 
			"        \"country_short_name\": \"BJ\",\n" + 
			"        \"country_phone_code\": 229\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Bermuda\",\n" + 
			"        \"country_short_name\": \"BM\",\n" + 
			"        \"country_phone_code\": 1441\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Bhutan\",\n" + 
			"        \"country_short_name\": \"BT\",\n" + 
			"        \"country_phone_code\": 975\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Bolivia\",\n" + 
			"        \"country_short_name\": \"BO\",\n" + 
			"        \"country_phone_code\": 591\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Bosnia and Herzegovina\",\n" + 
			"        \"country_short_name\": \"BA\",\n" + 
			"        \"country_phone_code\": 387\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Botswana\",\n" + 
			"        \"country_short_name\": \"BW\",\n" + 
			"        \"country_phone_code\": 267\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Bouvet Island\",\n" + 
			"        \"country_short_name\": \"BV\",\n" + 
			"        \"country_phone_code\": 0\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Brazil\",\n" + 
			"        \"country_short_name\": \"BR\",\n" + 
			"        \"country_phone_code\": 55\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"British Indian Ocean Territory\",\n" + 
			"        \"country_short_name\": \"IO\",\n" + 
			"        \"country_phone_code\": 246\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Brunei\",\n" + 
			"        \"country_short_name\": \"BN\",\n" + 
			"        \"country_phone_code\": 673\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Bulgaria\",\n" + 
			"        \"country_short_name\": \"BG\",\n" + 
			"        \"country_phone_code\": 359\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Burkina Faso\",\n" + 
			"        \"country_short_name\": \"BF\",\n" + 
			"        \"country_phone_code\": 226\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Burundi\",\n" + 
			"        \"country_short_name\": \"BI\",\n" + 
			"        \"country_phone_code\": 257\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Cambodia\",\n" + 
			"        \"country_short_name\": \"KH\",\n" + 
			"        \"country_phone_code\": 855\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Cameroon\",\n" + 
			"        \"country_short_name\": \"CM\",\n" + 
			"        \"country_phone_code\": 237\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Canada\",\n" + 
			"        \"country_short_name\": \"CA\",\n" + 
			"        \"country_phone_code\": 1\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Cape Verde\",\n" + 
			"        \"country_short_name\": \"CV\",\n" + 
			"        \"country_phone_code\": 238\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Cayman Islands\",\n" + 
			"        \"country_short_name\": \"KY\",\n" + 
			"        \"country_phone_code\": 1345\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Central African Republic\",\n" + 
			"        \"country_short_name\": \"CF\",\n" + 
			"        \"country_phone_code\": 236\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Chad\",\n" + 
			"        \"country_short_name\": \"TD\",\n" + 
			"        \"country_phone_code\": 235\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Chile\",\n" + 
			"        \"country_short_name\": \"CL\",\n" + 
			"        \"country_phone_code\": 56\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"China\",\n" + 
			"        \"country_short_name\": \"CN\",\n" + 
			"        \"country_phone_code\": 86\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Christmas Island\",\n" + 
			"        \"country_short_name\": \"CX\",\n" + 
			"        \"country_phone_code\": 61\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Cocos (Keeling) Islands\",\n" + 
			"        \"country_short_name\": \"CC\",\n" + 
			"        \"country_phone_code\": 672\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Colombia\",\n" + 
			"        \"country_short_name\": \"CO\",\n" + 
			"        \"country_phone_code\": 57\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Comoros\",\n" + 
			"        \"country_short_name\": \"KM\",\n" + 
			"        \"country_phone_code\": 269\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Cook Islands\",\n" + 
			"        \"country_short_name\": \"CK\",\n" + 
			"        \"country_phone_code\": 682\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Costa Rica\",\n" + 
			"        \"country_short_name\": \"CR\",\n" + 
			"        \"country_phone_code\": 506\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Cote D'Ivoire (Ivory Coast)\",\n" + 
			"        \"country_short_name\": \"CI\",\n" + 
			"        \"country_phone_code\": 225\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Croatia (Hrvatska)\",\n" + 
			"        \"country_short_name\": \"HR\",\n" + 
			"        \"country_phone_code\": 385\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Cuba\",\n" + 
			"        \"country_short_name\": \"CU\",\n" + 
			"        \"country_phone_code\": 53\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Cyprus\",\n" + 
			"        \"country_short_name\": \"CY\",\n" + 
			"        \"country_phone_code\": 357\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Czech Republic\",\n" + 
			"        \"country_short_name\": \"CZ\",\n" + 
			"        \"country_phone_code\": 420\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Democratic Republic Of The Congo\",\n" + 
			"        \"country_short_name\": \"CD\",\n" + 
			"        \"country_phone_code\": 242\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Denmark\",\n" + 
			"        \"country_short_name\": \"DK\",\n" + 
			"        \"country_phone_code\": 45\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Djibouti\",\n" + 
			"        \"country_short_name\": \"DJ\",\n" + 
			"        \"country_phone_code\": 253\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Dominica\",\n" + 
			"        \"country_short_name\": \"DM\",\n" + 
			"        \"country_phone_code\": 1767\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Dominican Republic\",\n" + 
			"        \"country_short_name\": \"DO\",\n" + 
			"        \"country_phone_code\": 1809\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"East Timor\",\n" + 
			"        \"country_short_name\": \"TP\",\n" + 
			"        \"country_phone_code\": 670\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Ecuador\",\n" + 
			"        \"country_short_name\": \"EC\",\n" + 
			"        \"country_phone_code\": 593\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Egypt\",\n" + 
			"        \"country_short_name\": \"EG\",\n" + 
			"        \"country_phone_code\": 20\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"El Salvador\",\n" + 
			"        \"country_short_name\": \"SV\",\n" + 
			"        \"country_phone_code\": 503\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Equatorial Guinea\",\n" + 
			"        \"country_short_name\": \"GQ\",\n" + 
			"        \"country_phone_code\": 240\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Eritrea\",\n" + 
			"        \"country_short_name\": \"ER\",\n" + 
			"        \"country_phone_code\": 291\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Estonia\",\n" + 
			"        \"country_short_name\": \"EE\",\n" + 
			"        \"country_phone_code\": 372\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Ethiopia\",\n" + 
			"        \"country_short_name\": \"ET\",\n" + 
			"        \"country_phone_code\": 251\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Falkland Islands\",\n" + 
			"        \"country_short_name\": \"FK\",\n" + 
			"        \"country_phone_code\": 500\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Faroe Islands\",\n" + 
			"        \"country_short_name\": \"FO\",\n" + 
			"        \"country_phone_code\": 298\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Fiji Islands\",\n" + 
			"        \"country_short_name\": \"FJ\",\n" + 
			"        \"country_phone_code\": 679\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Finland\",\n" + 
			"        \"country_short_name\": \"FI\",\n" + 
			"        \"country_phone_code\": 358\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"France\",\n" + 
			"        \"country_short_name\": \"FR\",\n" + 
			"        \"country_phone_code\": 33\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"French Guiana\",\n" + 
			"        \"country_short_name\": \"GF\",\n" + 
			"        \"country_phone_code\": 594\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"French Polynesia\",\n" + 
			"        \"country_short_name\": \"PF\",\n" + 
			"        \"country_phone_code\": 689\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"French Southern Territories\",\n" + 
			"        \"country_short_name\": \"TF\",\n" + 
			"        \"country_phone_code\": 0\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Gabon\",\n" + 
			"        \"country_short_name\": \"GA\",\n" + 
			"        \"country_phone_code\": 241\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Gambia The\",\n" + 
			"        \"country_short_name\": \"GM\",\n" + 
			"        \"country_phone_code\": 220\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Georgia\",\n" + 
			"        \"country_short_name\": \"GE\",\n" + 
			"        \"country_phone_code\": 995\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Germany\",\n" + 
			"        \"country_short_name\": \"DE\",\n" + 
			"        \"country_phone_code\": 49\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Ghana\",\n" + 
			"        \"country_short_name\": \"GH\",\n" + 
			"        \"country_phone_code\": 233\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Gibraltar\",\n" + 
			"        \"country_short_name\": \"GI\",\n" + 
			"        \"country_phone_code\": 350\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Greece\",\n" + 
			"        \"country_short_name\": \"GR\",\n" + 
			"        \"country_phone_code\": 30\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Greenland\",\n" + 
			"        \"country_short_name\": \"GL\",\n" + 
			"        \"country_phone_code\": 299\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Grenada\",\n" + 
			"        \"country_short_name\": \"GD\",\n" + 
			"        \"country_phone_code\": 1473\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Guadeloupe\",\n" + 
			"        \"country_short_name\": \"GP\",\n" + 
			"        \"country_phone_code\": 590\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Guam\",\n" + 
			"        \"country_short_name\": \"GU\",\n" + 
			"        \"country_phone_code\": 1671\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Guatemala\",\n" + 
			"        \"country_short_name\": \"GT\",\n" + 
			"        \"country_phone_code\": 502\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Guernsey and Alderney\",\n" + 
			"        \"country_short_name\": \"XU\",\n" + 
			"        \"country_phone_code\": 44\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Guinea\",\n" + 
			"        \"country_short_name\": \"GN\",\n" + 
			"        \"country_phone_code\": 224\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Guinea-Bissau\",\n" + 
			"        \"country_short_name\": \"GW\",\n" + 
			"        \"country_phone_code\": 245\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Guyana\",\n" + 
			"        \"country_short_name\": \"GY\",\n" + 
			"        \"country_phone_code\": 592\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Haiti\",\n" + 
			"        \"country_short_name\": \"HT\",\n" + 
			"        \"country_phone_code\": 509\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Heard and McDonald Islands\",\n" + 
			"        \"country_short_name\": \"HM\",\n" + 
			"        \"country_phone_code\": 0\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Honduras\",\n" + 
			"        \"country_short_name\": \"HN\",\n" + 
			"        \"country_phone_code\": 504\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Hong Kong S.A.R.\",\n" + 
			"        \"country_short_name\": \"HK\",\n" + 
			"        \"country_phone_code\": 852\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Hungary\",\n" + 
			"        \"country_short_name\": \"HU\",\n" + 
			"        \"country_phone_code\": 36\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Iceland\",\n" + 
			"        \"country_short_name\": \"IS\",\n" + 
			"        \"country_phone_code\": 354\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"India\",\n" + 
			"        \"country_short_name\": \"IN\",\n" + 
			"        \"country_phone_code\": 91\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Indonesia\",\n" + 
			"        \"country_short_name\": \"ID\",\n" + 
			"        \"country_phone_code\": 62\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Iran\",\n" + 
			"        \"country_short_name\": \"IR\",\n" + 
			"        \"country_phone_code\": 98\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Iraq\",\n" + 
			"        \"country_short_name\": \"IQ\",\n" + 
			"        \"country_phone_code\": 964\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Ireland\",\n" + 
			"        \"country_short_name\": \"IE\",\n" + 
			"        \"country_phone_code\": 353\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Israel\",\n" + 
			"        \"country_short_name\": \"IL\",\n" + 
			"        \"country_phone_code\": 972\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Italy\",\n" + 
			"        \"country_short_name\": \"IT\",\n" + 
			"        \"country_phone_code\": 39\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Jamaica\",\n" + 
			"        \"country_short_name\": \"JM\",\n" + 
			"        \"country_phone_code\": 1876\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Japan\",\n" + 
			"        \"country_short_name\": \"JP\",\n" + 
			"        \"country_phone_code\": 81\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Jersey\",\n" + 
			"        \"country_short_name\": \"XJ\",\n" + 
			"        \"country_phone_code\": 44\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Jordan\",\n" + 
			"        \"country_short_name\": \"JO\",\n" + 
			"        \"country_phone_code\": 962\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Kazakhstan\",\n" + 
			"        \"country_short_name\": \"KZ\",\n" + 
			"        \"country_phone_code\": 7\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Kenya\",\n" + 
			"        \"country_short_name\": \"KE\",\n" + 
			"        \"country_phone_code\": 254\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Kiribati\",\n" + 
			"        \"country_short_name\": \"KI\",\n" + 
			"        \"country_phone_code\": 686\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Korea North\",\n" + 
			"        \"country_short_name\": \"KP\",\n" + 
			"        \"country_phone_code\": 850\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Korea South\",\n" + 
			"        \"country_short_name\": \"KR\",\n" + 
			"        \"country_phone_code\": 82\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Kuwait\",\n" + 
			"        \"country_short_name\": \"KW\",\n" + 
			"        \"country_phone_code\": 965\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Kyrgyzstan\",\n" + 
			"        \"country_short_name\": \"KG\",\n" + 
			"        \"country_phone_code\": 996\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Laos\",\n" + 
			"        \"country_short_name\": \"LA\",\n" + 
			"        \"country_phone_code\": 856\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Latvia\",\n" + 
			"        \"country_short_name\": \"LV\",\n" + 
			"        \"country_phone_code\": 371\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Lebanon\",\n" + 
			"        \"country_short_name\": \"LB\",\n" + 
			"        \"country_phone_code\": 961\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Lesotho\",\n" + 
			"        \"country_short_name\": \"LS\",\n" + 
			"        \"country_phone_code\": 266\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Liberia\",\n" + 
			"        \"country_short_name\": \"LR\",\n" + 
			"        \"country_phone_code\": 231\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Libya\",\n" + 
			"        \"country_short_name\": \"LY\",\n" + 
			"        \"country_phone_code\": 218\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Liechtenstein\",\n" + 
			"        \"country_short_name\": \"LI\",\n" + 
			"        \"country_phone_code\": 423\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Lithuania\",\n" + 
			"        \"country_short_name\": \"LT\",\n" + 
			"        \"country_phone_code\": 370\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Luxembourg\",\n" + 
			"        \"country_short_name\": \"LU\",\n" + 
			"        \"country_phone_code\": 352\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Macau S.A.R.\",\n" + 
			"        \"country_short_name\": \"MO\",\n" + 
			"        \"country_phone_code\": 853\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Macedonia\",\n" + 
			"        \"country_short_name\": \"MK\",\n" + 
			"        \"country_phone_code\": 389\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Madagascar\",\n" + 
			"        \"country_short_name\": \"MG\",\n" + 
			"        \"country_phone_code\": 261\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Malawi\",\n" + 
			"        \"country_short_name\": \"MW\",\n" + 
			"        \"country_phone_code\": 265\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Malaysia\",\n" + 
			"        \"country_short_name\": \"MY\",\n" + 
			"        \"country_phone_code\": 60\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Maldives\",\n" + 
			"        \"country_short_name\": \"MV\",\n" + 
			"        \"country_phone_code\": 960\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Mali\",\n" + 
			"        \"country_short_name\": \"ML\",\n" + 
			"        \"country_phone_code\": 223\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Malta\",\n" + 
			"        \"country_short_name\": \"MT\",\n" + 
			"        \"country_phone_code\": 356\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Man (Isle of)\",\n" + 
			"        \"country_short_name\": \"XM\",\n" + 
			"        \"country_phone_code\": 44\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Marshall Islands\",\n" + 
			"        \"country_short_name\": \"MH\",\n" + 
			"        \"country_phone_code\": 692\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Martinique\",\n" + 
			"        \"country_short_name\": \"MQ\",\n" + 
			"        \"country_phone_code\": 596\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Mauritania\",\n" + 
			"        \"country_short_name\": \"MR\",\n" + 
			"        \"country_phone_code\": 222\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Mauritius\",\n" + 
			"        \"country_short_name\": \"MU\",\n" + 
			"        \"country_phone_code\": 230\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Mayotte\",\n" + 
			"        \"country_short_name\": \"YT\",\n" + 
			"        \"country_phone_code\": 269\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Mexico\",\n" + 
			"        \"country_short_name\": \"MX\",\n" + 
			"        \"country_phone_code\": 52\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Micronesia\",\n" + 
			"        \"country_short_name\": \"FM\",\n" + 
			"        \"country_phone_code\": 691\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Moldova\",\n" + 
			"        \"country_short_name\": \"MD\",\n" + 
			"        \"country_phone_code\": 373\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Monaco\",\n" + 
			"        \"country_short_name\": \"MC\",\n" + 
			"        \"country_phone_code\": 377\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Mongolia\",\n" + 
			"        \"country_short_name\": \"MN\",\n" + 
			"        \"country_phone_code\": 976\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Montserrat\",\n" + 
			"        \"country_short_name\": \"MS\",\n" + 
			"        \"country_phone_code\": 1664\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Morocco\",\n" + 
			"        \"country_short_name\": \"MA\",\n" + 
			"        \"country_phone_code\": 212\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Mozambique\",\n" + 
			"        \"country_short_name\": \"MZ\",\n" + 
			"        \"country_phone_code\": 258\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Myanmar\",\n" + 
			"        \"country_short_name\": \"MM\",\n" + 
			"        \"country_phone_code\": 95\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Namibia\",\n" + 
			"        \"country_short_name\": \"NA\",\n" + 
			"        \"country_phone_code\": 264\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Nauru\",\n" + 
			"        \"country_short_name\": \"NR\",\n" + 
			"        \"country_phone_code\": 674\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Nepal\",\n" + 
			"        \"country_short_name\": \"NP\",\n" + 
			"        \"country_phone_code\": 977\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Netherlands Antilles\",\n" + 
			"        \"country_short_name\": \"AN\",\n" + 
			"        \"country_phone_code\": 599\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Netherlands The\",\n" + 
			"        \"country_short_name\": \"NL\",\n" + 
			"        \"country_phone_code\": 31\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"New Caledonia\",\n" + 
			"        \"country_short_name\": \"NC\",\n" + 
			"        \"country_phone_code\": 687\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"New Zealand\",\n" + 
			"        \"country_short_name\": \"NZ\",\n" + 
			"        \"country_phone_code\": 64\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Nicaragua\",\n" + 
			"        \"country_short_name\": \"NI\",\n" + 
			"        \"country_phone_code\": 505\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Niger\",\n" + 
			"        \"country_short_name\": \"NE\",\n" + 
			"        \"country_phone_code\": 227\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Nigeria\",\n" + 
			"        \"country_short_name\": \"NG\",\n" + 
			"        \"country_phone_code\": 234\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Niue\",\n" + 
			"        \"country_short_name\": \"NU\",\n" + 
			"        \"country_phone_code\": 683\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Norfolk Island\",\n" + 
			"        \"country_short_name\": \"NF\",\n" + 
			"        \"country_phone_code\": 672\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Northern Mariana Islands\",\n" + 
			"        \"country_short_name\": \"MP\",\n" + 
			"        \"country_phone_code\": 1670\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Norway\",\n" + 
			"        \"country_short_name\": \"NO\",\n" + 
			"        \"country_phone_code\": 47\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Oman\",\n" + 
			"        \"country_short_name\": \"OM\",\n" + 
			"        \"country_phone_code\": 968\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Pakistan\",\n" + 
			"        \"country_short_name\": \"PK\",\n" + 
			"        \"country_phone_code\": 92\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Palau\",\n" + 
			"        \"country_short_name\": \"PW\",\n" + 
			"        \"country_phone_code\": 680\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Palestinian Territory Occupied\",\n" + 
			"        \"country_short_name\": \"PS\",\n" + 
			"        \"country_phone_code\": 970\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Panama\",\n" + 
			"        \"country_short_name\": \"PA\",\n" + 
			"        \"country_phone_code\": 507\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Papua new Guinea\",\n" + 
			"        \"country_short_name\": \"PG\",\n" + 
			"        \"country_phone_code\": 675\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Paraguay\",\n" + 
			"        \"country_short_name\": \"PY\",\n" + 
			"        \"country_phone_code\": 595\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Peru\",\n" + 
			"        \"country_short_name\": \"PE\",\n" + 
			"        \"country_phone_code\": 51\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Philippines\",\n" + 
			"        \"country_short_name\": \"PH\",\n" + 
			"        \"country_phone_code\": 63\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Pitcairn Island\",\n" + 
			"        \"country_short_name\": \"PN\",\n" + 
			"        \"country_phone_code\": 0\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Poland\",\n" + 
			"        \"country_short_name\": \"PL\",\n" + 
			"        \"country_phone_code\": 48\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Portugal\",\n" + 
			"        \"country_short_name\": \"PT\",\n" + 
			"        \"country_phone_code\": 351\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Puerto Rico\",\n" + 
			"        \"country_short_name\": \"PR\",\n" + 
			"        \"country_phone_code\": 1787\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Qatar\",\n" + 
			"        \"country_short_name\": \"QA\",\n" + 
			"        \"country_phone_code\": 974\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Republic Of The Congo\",\n" + 
			"        \"country_short_name\": \"CG\",\n" + 
			"        \"country_phone_code\": 242\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Reunion\",\n" + 
			"        \"country_short_name\": \"RE\",\n" + 
			"        \"country_phone_code\": 262\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Romania\",\n" + 
			"        \"country_short_name\": \"RO\",\n" + 
			"        \"country_phone_code\": 40\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Russia\",\n" + 
			"        \"country_short_name\": \"RU\",\n" + 
			"        \"country_phone_code\": 70\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Rwanda\",\n" + 
			"        \"country_short_name\": \"RW\",\n" + 
			"        \"country_phone_code\": 250\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Saint Helena\",\n" + 
			"        \"country_short_name\": \"SH\",\n" + 
			"        \"country_phone_code\": 290\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Saint Kitts And Nevis\",\n" + 
			"        \"country_short_name\": \"KN\",\n" + 
			"        \"country_phone_code\": 1869\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Saint Lucia\",\n" + 
			"        \"country_short_name\": \"LC\",\n" + 
			"        \"country_phone_code\": 1758\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Saint Pierre and Miquelon\",\n" + 
			"        \"country_short_name\": \"PM\",\n" + 
			"        \"country_phone_code\": 508\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Saint Vincent And The Grenadines\",\n" + 
			"        \"country_short_name\": \"VC\",\n" + 
			"        \"country_phone_code\": 1784\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Samoa\",\n" + 
			"        \"country_short_name\": \"WS\",\n" + 
			"        \"country_phone_code\": 684\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"San Marino\",\n" + 
			"        \"country_short_name\": \"SM\",\n" + 
			"        \"country_phone_code\": 378\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Sao Tome and Principe\",\n" + 
			"        \"country_short_name\": \"ST\",\n" + 
			"        \"country_phone_code\": 239\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Saudi Arabia\",\n" + 
			"        \"country_short_name\": \"SA\",\n" + 
			"        \"country_phone_code\": 966\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Senegal\",\n" + 
			"        \"country_short_name\": \"SN\",\n" + 
			"        \"country_phone_code\": 221\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Serbia\",\n" + 
			"        \"country_short_name\": \"RS\",\n" + 
			"        \"country_phone_code\": 381\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Seychelles\",\n" + 
			"        \"country_short_name\": \"SC\",\n" + 
			"        \"country_phone_code\": 248\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Sierra Leone\",\n" + 
			"        \"country_short_name\": \"SL\",\n" + 
			"        \"country_phone_code\": 232\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Singapore\",\n" + 
			"        \"country_short_name\": \"SG\",\n" + 
			"        \"country_phone_code\": 65\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Slovakia\",\n" + 
			"        \"country_short_name\": \"SK\",\n" + 
			"        \"country_phone_code\": 421\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Slovenia\",\n" + 
			"        \"country_short_name\": \"SI\",\n" + 
			"        \"country_phone_code\": 386\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Smaller Territories of the UK\",\n" + 
			"        \"country_short_name\": \"XG\",\n" + 
			"        \"country_phone_code\": 44\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Solomon Islands\",\n" + 
			"        \"country_short_name\": \"SB\",\n" + 
			"        \"country_phone_code\": 677\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Somalia\",\n" + 
			"        \"country_short_name\": \"SO\",\n" + 
			"        \"country_phone_code\": 252\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"South Africa\",\n" + 
			"        \"country_short_name\": \"ZA\",\n" + 
			"        \"country_phone_code\": 27\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"South Georgia\",\n" + 
			"        \"country_short_name\": \"GS\",\n" + 
			"        \"country_phone_code\": 0\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"South Sudan\",\n" + 
			"        \"country_short_name\": \"SS\",\n" + 
			"        \"country_phone_code\": 211\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Spain\",\n" + 
			"        \"country_short_name\": \"ES\",\n" + 
			"        \"country_phone_code\": 34\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Sri Lanka\",\n" + 
			"        \"country_short_name\": \"LK\",\n" + 
			"        \"country_phone_code\": 94\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Sudan\",\n" + 
			"        \"country_short_name\": \"SD\",\n" + 
			"        \"country_phone_code\": 249\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Suriname\",\n" + 
			"        \"country_short_name\": \"SR\",\n" + 
			"        \"country_phone_code\": 597\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Svalbard And Jan Mayen Islands\",\n" + 
			"        \"country_short_name\": \"SJ\",\n" + 
			"        \"country_phone_code\": 47\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Swaziland\",\n" + 
			"        \"country_short_name\": \"SZ\",\n" + 
			"        \"country_phone_code\": 268\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Sweden\",\n" + 
			"        \"country_short_name\": \"SE\",\n" + 
			"        \"country_phone_code\": 46\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Switzerland\",\n" + 
			"        \"country_short_name\": \"CH\",\n" + 
			"        \"country_phone_code\": 41\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Syria\",\n" + 
			"        \"country_short_name\": \"SY\",\n" + 
			"        \"country_phone_code\": 963\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Taiwan\",\n" + 
			"        \"country_short_name\": \"TW\",\n" + 
			"        \"country_phone_code\": 886\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Tajikistan\",\n" + 
			"        \"country_short_name\": \"TJ\",\n" + 
			"        \"country_phone_code\": 992\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Tanzania\",\n" + 
			"        \"country_short_name\": \"TZ\",\n" + 
			"        \"country_phone_code\": 255\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Thailand\",\n" + 
			"        \"country_short_name\": \"TH\",\n" + 
			"        \"country_phone_code\": 66\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Togo\",\n" + 
			"        \"country_short_name\": \"TG\",\n" + 
			"        \"country_phone_code\": 228\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Tokelau\",\n" + 
			"        \"country_short_name\": \"TK\",\n" + 
			"        \"country_phone_code\": 690\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Tonga\",\n" + 
			"        \"country_short_name\": \"TO\",\n" + 
			"        \"country_phone_code\": 676\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Trinidad And Tobago\",\n" + 
			"        \"country_short_name\": \"TT\",\n" + 
			"        \"country_phone_code\": 1868\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Tunisia\",\n" + 
			"        \"country_short_name\": \"TN\",\n" + 
			"        \"country_phone_code\": 216\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Turkey\",\n" + 
			"        \"country_short_name\": \"TR\",\n" + 
			"        \"country_phone_code\": 90\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Turkmenistan\",\n" + 
			"        \"country_short_name\": \"TM\",\n" + 
			"        \"country_phone_code\": 7370\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Turks And Caicos Islands\",\n" + 
			"        \"country_short_name\": \"TC\",\n" + 
			"        \"country_phone_code\": 1649\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Tuvalu\",\n" + 
			"        \"country_short_name\": \"TV\",\n" + 
			"        \"country_phone_code\": 688\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Uganda\",\n" + 
			"        \"country_short_name\": \"UG\",\n" + 
			"        \"country_phone_code\": 256\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Ukraine\",\n" + 
			"        \"country_short_name\": \"UA\",\n" + 
			"        \"country_phone_code\": 380\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"United Arab Emirates\",\n" + 
			"        \"country_short_name\": \"AE\",\n" + 
			"        \"country_phone_code\": 971\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"United Kingdom\",\n" + 
			"        \"country_short_name\": \"GB\",\n" + 
			"        \"country_phone_code\": 44\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"United States\",\n" + 
			"        \"country_short_name\": \"US\",\n" + 
			"        \"country_phone_code\": 1\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"United States Minor Outlying Islands\",\n" + 
			"        \"country_short_name\": \"UM\",\n" + 
			"        \"country_phone_code\": 1\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Uruguay\",\n" + 
			"        \"country_short_name\": \"UY\",\n" + 
			"        \"country_phone_code\": 598\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Uzbekistan\",\n" + 
			"        \"country_short_name\": \"UZ\",\n" + 
			"        \"country_phone_code\": 998\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Vanuatu\",\n" + 
			"        \"country_short_name\": \"VU\",\n" + 
			"        \"country_phone_code\": 678\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Vatican City State (Holy See)\",\n" + 
			"        \"country_short_name\": \"VA\",\n" + 
			"        \"country_phone_code\": 39\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Venezuela\",\n" + 
			"        \"country_short_name\": \"VE\",\n" + 
			"        \"country_phone_code\": 58\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Vietnam\",\n" + 
			"        \"country_short_name\": \"VN\",\n" + 
			"        \"country_phone_code\": 84\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Virgin Islands (British)\",\n" + 
			"        \"country_short_name\": \"VG\",\n" + 
			"        \"country_phone_code\": 1284\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Virgin Islands (US)\",\n" + 
			"        \"country_short_name\": \"VI\",\n" + 
			"        \"country_phone_code\": 1340\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Wallis And Futuna Islands\",\n" + 
			"        \"country_short_name\": \"WF\",\n" + 
			"        \"country_phone_code\": 681\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Western Sahara\",\n" + 
			"        \"country_short_name\": \"EH\",\n" + 
			"        \"country_phone_code\": 212\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Yemen\",\n" + 
			"        \"country_short_name\": \"YE\",\n" + 
			"        \"country_phone_code\": 967\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Yugoslavia\",\n" + 
			"        \"country_short_name\": \"YU\",\n" + 
			"        \"country_phone_code\": 38\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Zambia\",\n" + 
			"        \"country_short_name\": \"ZM\",\n" + 
			"        \"country_phone_code\": 260\n" + 
			"    },\n" + 
			"    {\n" + 
			"        \"country_name\": \"Zimbabwe\",\n" + 
			"        \"country_short_name\": \"ZW\",\n" + 
			"        \"country_phone_code\": 263\n" + 
			"    }\n" + 
			"]";
}
