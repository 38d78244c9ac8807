/*
 * Timer task that clears its owner's exitPending flag, running on the Timer's background thread
 * after the delay.
 */
package com.caldania.core.util;

import java.util.TimerTask;

class ResetExitFlagTask extends TimerTask {
	final DoubleBackExitHelper owner;

	ResetExitFlagTask(DoubleBackExitHelper owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.exitPending = false;
	}
}
