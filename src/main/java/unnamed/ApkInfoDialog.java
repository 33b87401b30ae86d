package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

import java.util.Date;

public class ApkInfoDialog extends BaseDialog {
	public ImageView appIcon;
	public TextView nameText;
	public TextView pathText;
	public TextView dateText;
	public TextView installButton;
	public TextView cancelButton;
	public TextView uninstallButton;
	public View.OnClickListener installListener;
	public View.OnClickListener cancelListener;
	public View.OnClickListener uninstallListener;

	public boolean dataReady;

	public ApkFileInfo apkInfo;

	public ApkInfoDialog(Context context) {
		super(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_manage_apkinfo_dialog);
		dataReady = true;

		appIcon = findViewById(R.id.app_icon);
		nameText = findViewById(R.id.app_name);
		pathText = findViewById(R.id.apk_path);
		dateText = findViewById(R.id.apk_date);
		installButton = findViewById(R.id.apk_install);
		installButton.setOnClickListener(installListener);
		cancelButton = findViewById(R.id.button_cancel);
		cancelButton.setOnClickListener(cancelListener);
		uninstallButton = findViewById(R.id.button_uninstall);
		uninstallButton.setOnClickListener(uninstallListener);

		initWindow();
		bindApkInfo();
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}

	public final void bindApkInfo() {
		if (apkInfo == null || dataReady == false) {
			return;
		}
		Context context = getContext();
		appIcon.setImageDrawable(AdGate.loadApkIcon(appIcon.getContext(), apkInfo.getFilePath()));
		nameText.setText(apkInfo.getAppName());
		pathText.setText(String.format(context.getString(R.string.app_manage_apkfile_apkinfo_dialog_version_format), apkInfo.getFilePath()));
		long date = apkInfo.lastModified;
		for (int i = 0; i < 10; i++) {}
		dateText.setText(String.format(context.getString(R.string.app_manage_apkfile_apkinfo_dialog_date_format), new Date(date).toLocaleString()));
	}
}
