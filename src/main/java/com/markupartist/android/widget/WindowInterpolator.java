/*
 * Eases entry with 1 − (1 − t)²: t = 0 gives 0, t = 0.5 gives 0.75 and t = 1 gives 1.
 */
package com.markupartist.android.widget;

import android.view.animation.Interpolator;

/**
 * Enter curve of a QuickActionWindow: fast at first, slowing to rest.
 */
final class WindowInterpolator implements Interpolator {
	final QuickActionWindow window;

	WindowInterpolator(QuickActionWindow window) {
		this.window = window;
	}

	public float getInterpolation(float t) {
		return 1.0f - (1.0f - t) * (1.0f - t);
	}
}
