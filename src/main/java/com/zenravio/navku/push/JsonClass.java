/*
 * Offers one shared, lazily created instance. Its parsestr returns a fresh MessageBean; the input
 * is only checked as a JSON object, and a parse failure is printed and then ignored.
 */
package com.zenravio.navku.push;

import com.solmelix.push.MessageBean;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonClass {


	public static JsonClass jsonclass;
	
	public static JsonClass getinstanc(){
		if(jsonclass==null){
			jsonclass=new JsonClass();
		}
		return jsonclass;
	}
	public MessageBean parsestr(String json){
		MessageBean bean=new MessageBean();
	    try {
	    	new JSONObject(json);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		return bean;
	}
}
