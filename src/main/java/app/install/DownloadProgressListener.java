package app.install;

import android.widget.ProgressBar;

import com.brivotra.templates.app4.main.InstallFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadProgressListener implements g.c.c {

    public final InstallFragment fragment;

    @Override
    public final void a(g.c.e_2 progress) {
        InstallFragment fragment = this.fragment;
        ProgressBar progressBar = fragment.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lineBar");
            throw null;
        }
        progressBar.setMax((int) progress.b);
        ProgressBar progressBar2 = fragment.progressBar;
        if (progressBar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lineBar");
            throw null;
        }
        progressBar2.setProgress((int) progress.a_4);
    }

    public DownloadProgressListener(InstallFragment fragment) {
        this.fragment = fragment;
    }

}
