package app.install;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.brivotra.templates.app4.main.InstallFragment;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StartDownloadListener implements View.OnClickListener {

    public final InstallFragment fragment;
    public final String fileName;

    @Override
    public final void onClick(@Nullable View view) {
        ProgressBar progressBar = fragment.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lineBar");
            throw null;
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        String name = StringsKt.substringAfterLast(fileName, "/", fileName);
        Context context = fragment.requireContext();
        File dir = context.getExternalFilesDirs(null)[0];
        String absolutePath = dir.getAbsolutePath();
        g.c.l.d_2 requestBuilder = new g.c.l.d_2(fileName, absolutePath, name);
        g.c.l.a task = new g.c.l.a(requestBuilder);
        task.j = new DownloadProgressListener(fragment);
        task.k = new DownloadStateListener(fragment, fileName);
        // The task id is the hash code of the MD5 hex digest of url, directory and file name.
        String separator = File.separator;
        String key = new StringBuilder().append(task.a_4).append(separator).append(task.b_3)
                .append(separator).append(task.c).toString();
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte value : digest) {
            int unsigned = value & 0xff;
            if (unsigned < 16) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(unsigned));
        }
        task.l = hex.toString().hashCode();
        g.c.k.b manager = g.c.k.b.a();
        manager.a.put(task.l, task);
        task.m = g.c.f_2.QUEUED;
        task.d = manager.b.incrementAndGet();
        ((g.c.g.b) g.c.g.a.a().a).a.submit(new g.c.k.c(task));
    }

    public StartDownloadListener(InstallFragment fragment, String fileName) {
        this.fragment = fragment;
        this.fileName = fileName;
    }

}
