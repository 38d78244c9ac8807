/*
 * Initializes the feedback agent and push services for a context. initFeedback syncs
 * configuration, turns off audio feedback, enables push with debug mode following isDevMode, sets
 * the welcome info, and registers MyPushIntentService as the push intent service class.
 */
package com.caldania.feedback;

import android.content.Context;

import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.push.FeedbackPush;
import com.umeng.message.PushAgent;

/**
 * feedback
 */
public class FeedbackHelper {

	/**
	 * 单独初始化推送
     */
	public static void initFeedbackPush(Context context){
		FeedbackPush.getInstance(context).init(false);
	}

	/**
	 * 初始化反馈
     */
	public static void initFeedback(Context context, boolean isDevMode){
		FeedbackAgent fb = new FeedbackAgent(context);
		//同步配置信息
		fb.sync();
		//close audio feedback
		fb.closeAudioFeedback();
		//enable feedback push
		fb.openFeedbackPush();
		//开启推送
		PushAgent.getInstance(context).setDebugMode(isDevMode);
		PushAgent.getInstance(context).enable();

		fb.setWelcomeInfo();
		FeedbackPush.getInstance(context).init(true);
		PushAgent.getInstance(context).setPushIntentServiceClass(MyPushIntentService.class);
	}
}
