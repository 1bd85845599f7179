/*
 * Maps three management actions to a string code and a display label. Lookup turns a code back
 * into its constant, and the list methods return every constant or code in declaration order.
 */
package com.fennovo.common.service.enums;

import java.util.ArrayList;
import java.util.List;

public enum ManageActionEnum {
	ADD("ADD", "添加"),
	MODIFY("MODIFY", "修改"),
	DELETE("DELETE", "删除");
	private final String code;
	private final String message;
	
	private ManageActionEnum(String code,String message) {
		this.code=code;
		this.message=message;
	}
	
	

	public String getCode() {
		return code;
	}



	public String getMessage() {
		return message;
	}



	public String code(){
		return code;
	}
	
	public String message(){
		return message;
	}

	  
	/**
	 * Scans values() linearly. An unknown or null code returns null rather than throwing, because
	 * equals(null) is false, so callers must check for null.
	 */
	public static ManageActionEnum getByCode(String code) {  
        for(ManageActionEnum entry : ManageActionEnum.values()) {  
            if(entry.getCode().equals(code)) {  
                return entry;  
            }  
        } 
        return null;
	}
	
	public List<ManageActionEnum> getAllEnum(){
        List<ManageActionEnum> list = new ArrayList<ManageActionEnum>();
        for(ManageActionEnum entry : ManageActionEnum.values()) {
        	list.add(entry);
        }
        return list;
    }
    /**
     * This is an instance method, so any constant can be the receiver. It returns a new list,
     * ["ADD", "MODIFY", "DELETE"].
     */
    public List<String> getAllEnumCode(){
        List<String> list = new ArrayList<String>();
        for(ManageActionEnum entry : ManageActionEnum.values()) {
            list.add(entry.code());
        }
        return list;
    }
}
