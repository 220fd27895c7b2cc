/*
 * Follows a download on the install screen from a link tap to opening the file in another app,
 * against a local HTTP server. Before each test a server starts on a free port and serves fixed
 * bytes at /xray.mcpack; any other path gets the server's 404. The test then opens post 0's
 * install screen, and the server is stopped after each test. The success path checks the bytes on
 * disk, the final progress, the button's labels in turn and the chooser intent that grants read
 * access through a content URI. The failure path checks the logged error and the unchanged dialog.
 */
package com.brivotra.templates.app4.main;

import static android.os.Looper.getMainLooper;
import static com.brivotra.templates.app4.main.Screens.await;
import static com.brivotra.templates.app4.main.Screens.click;
import static com.brivotra.templates.app4.main.Screens.openPost;
import static com.brivotra.templates.app4.main.Screens.shown;
import static com.brivotra.templates.app4.main.Screens.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivotra.templates.app4.LinksAdapter;
import com.sun.net.httpserver.HttpServer;

import net.darksib.x.ray.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InstallFragmentTest {

    /**
     * The content is arbitrary; it is only compared with the saved file, and its length with the
     * final progress value.
     */
    private final byte[] pack = "an addon's bytes".getBytes();
    private HttpServer server;
    private MainActivity activity;
    private InstallFragment install;

    @Before
    public void openInstallScreen() throws Exception {
        // Port 0 lets the system pick a free port, which clickLink reads back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/xray.mcpack", exchange -> {
            // Sending the exact length gives the client a known total, so the progress can end at
            // pack.length.
            exchange.sendResponseHeaders(200, pack.length);
            exchange.getResponseBody().write(pack);
            // Closing the exchange ends the response body, so the client's read loop sees end of
            // stream and can report completion.
            exchange.close();
        });
        server.start();
        activity = start();
        openPost(activity, 0);
        click(activity.findViewById(R.id.install));
        install = (InstallFragment) shown(activity);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void clickLink(String name) {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
        ((LinksAdapter) install.recycler.getAdapter()).onClick.invoke(url);
        // No idle follows, because the download runs on another thread; the tests wait for its
        // results with await instead.
        install.downloadButton.performClick();
    }

    private String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void downloadInstallAndOpenInMinecraft() throws Exception {
        assertEquals(activity.getString(R.string.toast_hint_install), ShadowToast.getTextOfLatestToast());
        // Robolectric only records the permission request; nothing here grants it, and the
        // download still writes to the app's external files directory.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.WRITE_EXTERNAL_STORAGE"));

        clickLink("xray.mcpack");
        // Progress and completion come back as posts from the download thread, so await has to
        // keep idling the main looper until the completion text turns visible.
        await(() -> install.completeText.getVisibility() == View.VISIBLE);
        // The file is expected in the first external files directory, under the last path segment
        // of the link.
        File file = new File(activity.getExternalFilesDirs(null)[0], "xray.mcpack");
        assertArrayEquals(pack, Files.readAllBytes(file.toPath()));
        // The final progress equals the byte count because the server sent a Content-Length and
        // the last progress report carries all bytes read.
        assertEquals(pack.length, install.progressBar.getProgress());
        assertEquals(activity.getString(R.string.close), text(install.downloadButton));

        click(install.downloadButton);
        assertEquals(activity.getString(R.string.install_complete), text(install.completeText));
        assertEquals(View.GONE, install.completeText.getVisibility());
        click(install.downloadButton);
        assertEquals(View.VISIBLE, install.progressBar.getVisibility());
        // Two seconds of looper time let the delayed step run that hides the progress bar and
        // shows the completion text with the open label.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, install.progressBar.getVisibility());
        assertEquals(View.VISIBLE, install.completeText.getVisibility());
        assertEquals(activity.getString(R.string.open), text(install.downloadButton));

        click(install.downloadButton);
        AlertDialog open = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.open_descr), text(open.findViewById(android.R.id.message)));
        assertEquals(activity.getString(R.string.open_positive), text(open.getButton(DialogInterface.BUTTON_POSITIVE)));
        // Confirming must start a chooser that wraps an ACTION_VIEW intent for the
        // com.mojang.minecraftpe package. That intent carries the file's content URI both as data
        // and as EXTRA_STREAM.
        click(open.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = Uri.parse("content://net.darksib.x.ray.provider/files/xray.mcpack");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.mojang.minecraftpe", intent.getPackage());
        assertEquals(uri, intent.getData());
        assertEquals(uri, intent.getParcelableExtra(Intent.EXTRA_STREAM));
        // The flag is tested as a bit in the mask, because the intent may carry other flags too.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void aFailedDownloadIsLoggedAndLeavesTheDialog() throws Exception {
        clickLink("missing.mcpack");
        // The error only arrives after the server answers 404 and the callback is posted back, so
        // await polls until something is logged under the KEK tag; the first entry must name the
        // status code.
        await(() -> !ShadowLog.getLogsForTag("KEK").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("KEK").get(0).msg.contains("404"));
        assertEquals(View.GONE, install.completeText.getVisibility());
        // After a failure the dialog stays in its first state, with no completion text and the
        // download label still on the button.
        assertEquals(activity.getString(R.string.download), text(install.downloadButton));
    }
}
