/*
 * Carries one message's sender name, number, body, timestamp and type, plus a store id. The
 * five-argument constructor sets everything except the id, which only setId changes;
 * ConversationAdapter reads the type, name, timestamp and body.
 */
package com.ralnenix.assistant.b;

/**
 * This class represents SMS data model
 * 
 *
 */
public final class BlackMessage {
	/**
	 * Stored as given, with no trimming or normalization; the getters return the same references.
	 */
	private String body, name, number;
	/**
	 * lastAttempt and attempts start at -1, while id starts at 0, so getId returns 0 until
	 * setId is called.
	 */
	private long timestamp, type, id, lastAttempt = -1, attempts = -1;
	
	
	/**
	 * Leaves body, name and number null.
	 */
	public BlackMessage() {
	}
	
	/**
	 * Message constructor
	 * 
	 * @param name
	 * 		Contact name
	 * @param number
	 * 		Contact number
	 * @param body
	 * 		Sms body
	 * @param timestamp
	 * 		Time of creation
	 * @param type
	 * 		Sms type
	 */
	public BlackMessage(final String name, final String number, final String body, final long timestamp, final long type) {
		super();
		this.body = body;
		this.name = name;
		this.number = number;
		this.timestamp = timestamp;
		// Type is stored as given; AssistantReceiver always passes 1 for incoming messages.
		this.type = type;
	}
	/**
	 * Gets body.
	 * 
	 * @return body
	 */
	public final String getBody() {
		return body;
	}
	/**
	 * @param id the stored record's id to set
	 */
	public final void setId(long id) {
		// No check is made: any value, including 0 or a negative one, replaces the id.
		this.id = id;
	}
	
	/**
	 * Gets contact name.
	 * 
	 * @return Contact Name
	 */
	public final String getName() {
		return name;
	}
	
	public final String getNumber() {
		return number;
	}
	/**
	 * Gets message timestamp.
	 * 
	 */
	public final long getTimestamp() {
		return timestamp;
	}
	
	/**
	 * Gets sms type.
	 *
	 * @return type
	 */
	public final long getType() {
		// ConversationAdapter shows 2 with the low layout and every other value with the normal
		// one.
		return type;
	}
	
	/**
	 * Gets the stored record's id.
	 * 
	 * @see #setId(long)
	 * @return id
	 */
	public final long getId() {
		return id;
	}
	
	
}
