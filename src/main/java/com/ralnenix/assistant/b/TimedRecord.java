package com.ralnenix.assistant.b;

public final class TimedRecord {
	private String label;
	private String text;
	private long createdAt, status, startTime, endTime, duration;
	
	public TimedRecord() {
		// -1 marks start, end and duration as not yet set; createdAt and status stay 0 until
		// assigned.
		startTime = endTime = duration = -1;
		
	}
	public TimedRecord(String label, String text, long createdAt, 
			long status, long startTime, long endTime, long duration) {
		
		this.label = label;
		this.text = text;
		this.createdAt = createdAt;
		this.status = status;
		this.startTime = startTime;
		this.endTime = endTime;
		this.duration = duration;
	}
	
	public String getLabel() {
		return label;
	}
	public void setCreatedAt(long createdAt) {
		this.createdAt = createdAt;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	
	public String getText() {
		return text;
	}
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	
	public void setText(String text) {
		this.text = text;
	}
	
	public long getCreatedAt() {
		return createdAt;
	}
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	
	public long getStatus() {
		return status;
	}
	
	/**
	 * Status becomes 1 here and has no other setter, so only the full constructor can give it
	 * another value.
	 */
	public void markDone() {
		this.status = 1;
	}
	
	public long getDuration() {
		return duration;
	}
	
	public long getStartTime() {
		return startTime;
	}
	
	public long getEndTime() {
		return endTime;
	}
	
	
}
