package com.ralnenix.assistant.b;

/**
 * Contact Model.
 * 
 *
 */
public final class ContactInfo {
	/**
	 * -1 marks photoId and contactId as unset; only the no-arg constructor keeps it, since the
	 * full constructor overwrites both.
	 */
	private long photoId = -1, contactId = -1;
	private String name, number;
	private long time, callFlag, smsFlag;
	
	/**
	 * Default constructor
	 */
	public ContactInfo() {
		super();
	}
	
	/**
	 * Contact constructor
	 * 
	 * @param name
	 * 		Phone name
	 * @param number
	 * 		Phone number
	 * @param photoId
	 * 		Photo Id
	 * @param contactId
	 * 		Contact Id
	 */
	public ContactInfo(final String name, final String number, 
			final long time, final long photoId, final long contactId,
			final long callFlag, final long smsFlag) {
		super();
		this.name = name;
		this.number = number;
		this.time = time;
		this.photoId = photoId;
		this.contactId = contactId;
		this.callFlag = callFlag;
		this.smsFlag = smsFlag;
	}
	
	/**
	 * Gets Name.
	 * 
	 * @return name passed in {@link #ContactInfo(String, String, long, long, long, long, long) constructor}
	 * 			
	 */
	public final String getName() {
		return name;
	}
	/**
	 * @param photoId the photoId to set
	 */
	public final void setPhotoId(long photoId) {
		this.photoId = photoId;
	}
	/**
	 * Sets Name.
	 * 
	 * @param name
	 * 		the name to set
	 */
	public final void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Gets contact number.
	 * 
	 * @return number passed in {@link #ContactInfo(String, String, long, long, long, long, long) constructor}
	 */
	public final String getNumber() {
		return number;
	}
	
	/**
	 * Sets contact id.
	 * 
	 * @param contactId
	 * 		the contactId to set
	 */
	public final void setContactId(long contactId) {
		this.contactId = contactId;
	}
	/**
	 * Sets phone number.
	 * 
	 * @param number
	 * 		the number to set
	 */
	public final void setNumber(String number) {
		this.number = number;
	}
	
	/**
	 * time, callFlag and smsFlag have no setters, so they come only from the full constructor
	 * and are 0 otherwise.
	 */
	public final long getTime() {
		return time;
	}
	
	public final long getCallFlag() {
		return callFlag;
	}
	
	/**
	 * AssistantReceiver checks for exactly 2 to store an incoming SMS and stop the broadcast; any
	 * other flag falls through to later rules.
	 */
	public final long getSmsFlag() {
		return smsFlag;
	}
	
	/**
	 * Gets photo id.
	 * 
	 * @return photoId
	 */
	public final long getPhotoId() {
		return photoId;
	}
	/**
	 * Gets contact index.
	 * 
	 * @return contactId
	 * 		
	 */
	public final long getContactId() {
		return contactId;
	}
	
	
}
