package app.install;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertController;

import com.brivotra.templates.app4.main.InstallFragment;

import f.b.a.p;

import kotlin.jvm.internal.Intrinsics;

import net.darksib.x.ray.R;

public final class ShowOpenDialogListener implements View.OnClickListener {

    public final InstallFragment fragment;
    public final String fileName;

    @Override
    public final void onClick(@Nullable View view) {
        p dialog = fragment.dialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        dialog.dismiss();
        f.b.a.g_2.a builder = new f.b.a.g_2.a(fragment.j0());
        AlertController.b titleParams = builder.a;
        titleParams.d = titleParams.a.getText(R.string.open_title);
        AlertController.b messageParams = builder.a;
        messageParams.f = messageParams.a.getText(R.string.open_descr);
        OpenFileDialogListener listener = new OpenFileDialogListener(fragment, fileName);
        AlertController.b buttonParams = builder.a;
        buttonParams.g = buttonParams.a.getText(R.string.open_positive);
        builder.a.h = listener;
        builder.a();
        builder.a().show();
    }

    public ShowOpenDialogListener(InstallFragment fragment, String fileName) {
        this.fragment = fragment;
        this.fileName = fileName;
    }

}
