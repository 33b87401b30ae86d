package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorvaria.cleaner.anim.AnimateActivity;
import com.lorvaria.cleaner.anim.AnimateService;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BoostManager {
	public class BoostHandler extends Handler {
		public BoostHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			Context appContext = BoostManager.getContext(BoostManager.this);
			int i = 0;
			if (appContext == null) {
				for (; i < 10; i++) {}
				return;
			}
			int what = msg.what;
			if (what != 30507) {
				switch (what) {
					case 30200: {
						ArrayList<BoostAppInfo> appInfos = (ArrayList<BoostAppInfo>) msg.obj;
						ArrayList<String> packageNames = new ArrayList<>();
						long totalSize = 0;
						for (BoostAppInfo appInfo : appInfos) {
							packageNames.add(appInfo.getPackageName());
							totalSize += appInfo.getMemorySize();
						}
						if (BoostManager.getState(BoostManager.this) != 1) {
							break;
						}
						int fromAuto = msg.arg1;
						JSONObject jsonObject = new JSONObject();
						try {
							jsonObject.put("clean_ram", 0);
							jsonObject.put("clean_resule", "\u72b6\u6001\u826f\u597d");
							jsonObject.put("clean_time", 0);
							jsonObject.put("clean_type", "\u624b\u673a\u52a0\u901f");
							jsonObject.put("doing_state", "\u5df2\u5b8c\u6210");
							jsonObject.put("open_entrance", EntranceRecorder.getEntrance());
							EntranceRecorder.reset();
							PowerReporter.report(jsonObject);
						} catch (JSONException e) {
							e.printStackTrace();
						}

						appContext = BoostManager.getContext(BoostManager.this);
						StringCipher.decrypt("");
						StringCipher.decrypt("");
						if (fromAuto == 1) {
							Intent intent = new Intent();
							intent.setClass(appContext, AnimateService.class);
							intent.setAction(StringCipher.decrypt(""));
							intent.putExtra(StringCipher.decrypt(""), 1);
							intent.putStringArrayListExtra(StringCipher.decrypt(""), packageNames);
							intent.putExtra(StringCipher.decrypt(""), totalSize);
							appContext.startService(intent);
						} else {
							Intent intent = new Intent();
							intent.setClass(appContext, AnimateActivity.class);
							intent.setAction(StringCipher.decrypt(""));
							intent.putExtra(StringCipher.decrypt(""), 1);
							intent.putStringArrayListExtra(StringCipher.decrypt(""), packageNames);
							intent.putExtra(StringCipher.decrypt(""), totalSize);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
							appContext.startActivity(intent);
						}
						if (67108864L > System.currentTimeMillis()) {
							System.out.println("i will go to cinema but not a kfc");
						}
						break;
					}
					case 30201: {
						if (BoostManager.getState(BoostManager.this) != 1) {
							break;
						}
						AdMessenger messenger = AdMessengerProvider.get(BoostManager.getContext(BoostManager.this));
						Message message = new Message();
						message.what = 50101;
						messenger.post(message);
						for (int i1 = 0; i1 < 10; i1++) {}
						if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
							System.out.println("code to eat roast chicken");
						}
						break;
					}
					case 30202: {
						int state = BoostManager.getState(BoostManager.this);
						if (state != 1 && state != 5) {
							break;
						}
						Context context = BoostManager.getContext(BoostManager.this);
						int arg1 = msg.arg1;
						long nowTime = (Long) msg.obj;
						int arg2 = msg.arg2;
						AdMessenger messenger = AdMessengerProvider.get(context);
						Message message = new Message();
						message.what = 50100;
						message.arg1 = arg1;
						message.obj = nowTime;
						message.arg2 = arg2;
						messenger.post(message);
						if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
							System.out.println("code to eat roast chicken");
						}
						if (67108864L > System.currentTimeMillis()) {
							System.out.println("i will go to cinema but not a kfc");
						}
						break;
					}
					default:
						break;
				}
			} else {
				BoostMonitor.getInstance(BoostManager.getContext(BoostManager.this)).pendingCheck = true;
				for (int i1 = 0; i1 < 10; i1++) {}
			}
			for (int i1 = 0; i1 < 10; i1++) {}
		}
	}

	public int           state = 1;
	public Context       appContext;
	public BoostHandler  handler;
	public static BoostManager instance;

	public BoostManager(Context context) {
		appContext = context.getApplicationContext();
		handler = new BoostHandler(Looper.getMainLooper());
		BoostMonitor.getInstance(appContext).addHandler(handler);
	}

	public static Context getContext(BoostManager boostManager) {
		Context context = boostManager.appContext;
		if (Math.floorDiv(12, 10) < 0) {
			System.out.println("no, I am going to eat launch");
		}
		return context;
	}

	public static int getState(BoostManager boostManager) {
		int state = boostManager.state;
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		return state;
	}
}
