/*
 * Positive-button handler of the open dialog. It cancels the dialog and rebuilds the path where
 * StartDownloadListener saved the file. It wraps that path in a content URI from the app's
 * FileProvider and starts a chooser for a VIEW intent that is limited to one target package and
 * grants it read access.
 */
package app.install;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.brivotra.templates.app4.main.InstallFragment;

import java.io.File;

import kotlin.text.StringsKt;

public final class OpenFileDialogListener implements DialogInterface.OnClickListener {

    public final InstallFragment fragment;
    public final String fileName;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // Keeps only the text after the last '/', so "a/b/pack.zip" becomes "pack.zip". A name
        // without '/' is used whole.
        String name = StringsKt.substringAfterLast(fileName, "/", fileName);
        Intent intent = new Intent("android.intent.action.VIEW");
        Context context = fragment.requireContext();
        // Index 0 is the same directory StartDownloadListener downloads into, so the rebuilt path
        // points at the saved file.
        File dir = context.getExternalFilesDirs(null)[0];
        String path = dir.getAbsolutePath() + "/" + name;
        File file = new File(path);
        // FileProvider throws IllegalArgumentException if the file is not under a path configured
        // for this authority.
        Uri uri = FileProvider.getUriForFile(context, "net.darksib.x.ray.provider", file);
        intent.setType(".mcpack");
        // The read grant lets the receiving app open the content URI, which it could not read
        // otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("android.intent.extra.STREAM", uri);
        String mimeTypeFromExtension = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        intent.setDataAndType(uri, mimeTypeFromExtension == null ? "text/plain" : mimeTypeFromExtension);
        intent.setPackage("com.mojang.minecraftpe");
        fragment.requireContext().startActivity(Intent.createChooser(intent, "Open with"));
    }

    public OpenFileDialogListener(InstallFragment fragment, String fileName) {
        this.fragment = fragment;
        this.fileName = fileName;
    }

}
