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
	private long firstSeen, lastSeen, count;
	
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
			final long firstSeen, final long photoId, final long contactId,
			final long lastSeen, final long count) {
		super();
		this.name = name;
		this.number = number;
		this.firstSeen = firstSeen;
		this.photoId = photoId;
		this.contactId = contactId;
		this.lastSeen = lastSeen;
		this.count = count;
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
	 * firstSeen, lastSeen and count have no setters, so they come only from the full constructor
	 * and are 0 otherwise.
	 */
	public final long getFirstSeen() {
		return firstSeen;
	}
	
	public final long getLastSeen() {
		return lastSeen;
	}
	
	/**
	 * AssistantReceiver checks for exactly 2 to store an incoming SMS and stop the broadcast; any
	 * other count falls through to later rules.
	 */
	public final long getCount() {
		return count;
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
