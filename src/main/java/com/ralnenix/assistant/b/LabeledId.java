/*
 * Pairs a label string with a numeric id; the id is -1 when not given, and neither value can
 * change after construction.
 */
package com.ralnenix.assistant.b;

/**
 * This class represents label id of contacts/sms
 * 
 *
 */
public final class LabeledId {
	private String label;
	private long id = -1;
	
	public LabeledId() {
		
	}
	
	public LabeledId(String label) {
		this.label = label;
	}
	
	public LabeledId(String label, long id) {
		this.label = label;
		this.id = id;
	}
	
	public String getLabel() {
		return label;
	}
	
	public long getId() {
		return id;
	}
	
}
