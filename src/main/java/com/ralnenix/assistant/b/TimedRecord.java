package com.ralnenix.assistant.b;

public final class TimedRecord {
	private String name;
	private String number;
	private long time, flag, photoId, contactId, count;
	
	public TimedRecord() {
		// -1 marks the photo id, contact id and count as not yet set; time and flag stay 0 until
		// assigned.
		photoId = contactId = count = -1;
		
	}
	public TimedRecord(String name, String number, long time, 
			long flag, long photoId, long contactId, long count) {
		
		this.name = name;
		this.number = number;
		this.time = time;
		this.flag = flag;
		this.photoId = photoId;
		this.contactId = contactId;
		this.count = count;
	}
	
	public String getName() {
		return name;
	}
	public void setTime(long time) {
		this.time = time;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public String getNumber() {
		return number;
	}
	public void setPhotoId(long photoId) {
		this.photoId = photoId;
	}
	
	public void setNumber(String number) {
		this.number = number;
	}
	
	public long getTime() {
		return time;
	}
	public void setContactId(long contactId) {
		this.contactId = contactId;
	}
	
	public long getFlag() {
		return flag;
	}
	
	/**
	 * The flag becomes 1 here and has no other setter, so only the full constructor can give it
	 * another value.
	 */
	public void markDone() {
		this.flag = 1;
	}
	
	public long getCount() {
		return count;
	}
	
	public long getPhotoId() {
		return photoId;
	}
	
	public long getContactId() {
		return contactId;
	}
	
	
}
