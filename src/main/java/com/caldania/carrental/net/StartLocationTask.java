/*
 * Starts the helper's location client when run; LocationHelper.start posts it after building that
 * client.
 */
package com.caldania.carrental.net;

class StartLocationTask implements Runnable {

	final LocationHelper helper;
	StartLocationTask(LocationHelper helper) {
		this.helper = helper;
	}

	@Override
	public void run() {
		helper.client.start();
	}

}
