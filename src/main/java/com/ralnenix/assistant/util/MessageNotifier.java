package com.ralnenix.assistant.util;

import java.util.Observable;

/**
 * This class is used in {@link AssistantReceiver} for 
 * observer pattern implementation.
 * 
 *
 */
public final class MessageNotifier extends Observable{
	
	@Override
	public final void notifyObservers(Object data) {
		// Observable ignores notifyObservers unless setChanged came first, so every call here
		// reaches the observers.
		setChanged();
		super.notifyObservers(data);
	}
}
