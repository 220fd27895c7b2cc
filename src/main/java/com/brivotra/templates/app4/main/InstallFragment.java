/*
 * Shows the download links for one post and opens a download dialog when the list's callback is
 * called with a link. The post comes from the fragment arguments. Its id picks a string-array
 * resource named post_<id>_links, whose entries go into a LinksAdapter. Storage read and write
 * permissions are checked when the view is created, and both are requested if either is missing.
 * Each dialog stores its progress bar, button and completion text in fields, so
 * StartDownloadListener, which gets this fragment and the link, can reach them. The binding and
 * the post are each resolved lazily, once.
 */
package com.brivotra.templates.app4.main;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.install.InstallFragmentArgs;
import app.install.StartDownloadListener;

import com.brivotra.templates.app4.LinksAdapter;
import com.brivotra.templates.app4.Post;
import com.brivotra.templates.app4.databinding.AlertDialogBinding;
import com.brivotra.templates.app4.databinding.FragmentInstallBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.darksib.x.ray.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class InstallFragment
    extends Fragment {

    public final Lazy binding = LazyKt.lazy(new BindingInitializer());
    /**
     * Read from the navigation arguments on first use, so the arguments must be set by the time
     * onViewCreated asks for the post id.
     */
    public final Lazy post = LazyKt.lazy(new PostInitializer());
    /**
     * Null until onViewCreated or the first dialog; each new dialog replaces the progress bar,
     * button, text and dialog references, so they refer to the most recent dialog.
     */
    public RecyclerView recycler;
    public TextView completeText;
    public ProgressBar progressBar;
    public Button downloadButton;
    public AlertDialog dialog;

    @Nullable
    @Override
    public View onCreateView(
        @NotNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(
        @NotNull View view,
        @Nullable Bundle savedInstanceState
    ) {
        // Permissions
        Context context = requireContext();
        String[] permissions = new String[] {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
        };
        // Starts true so an empty list counts as granted. Example: if write access is granted but
        // read is not, the second check sets false, the loop stops, and the request below runs.
        boolean permissionGranted = true;
        for (String permission : permissions) {
            permissionGranted = ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED;
            if (!permissionGranted) { break; }
        }
        if (!permissionGranted) {
            // Both permissions are asked for even when only one is missing; the result goes to the
            // activity's permission callback under request code 321.
            ActivityCompat.requestPermissions(
                requireActivity(),
                new String[] {
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
                },
                321
            );
        }

        // RecyclerView
        RecyclerView recycler = getBinding().recycler;
        this.recycler = recycler;
        Resources resources = getResources();
        // Example: post id 7 looks up the array post_7_links in this app's package. getIdentifier
        // returns 0 when no resource has that name, and getStringArray then throws
        // Resources.NotFoundException.
        String[] stringArray = resources.getStringArray(
            getResources()
                .getIdentifier(
                    "post_" + getPost().getId() + "_links",
                    "array",
                    getActivity() != null
                        ? getActivity().getPackageName()
                        : null
                )
        );
        // Keeps the resource's order, so adapter positions follow the array entries.
        List<String> links = ArraysKt.toList(stringArray);
        recycler.setAdapter(
            new LinksAdapter(
                context,
                links,
                new ShowInstallDialog()
            )
        );

        // Shown each time the view is created, including when the user comes back to this screen.
        Toast.makeText(
            context,
            R.string.toast_hint_install,
            Toast.LENGTH_LONG
        )
            .show();
    }

    private FragmentInstallBinding getBinding() {
        return (FragmentInstallBinding) binding.getValue();
    }

    private Post getPost() {
        return (Post) post.getValue();
    }

    final class BindingInitializer
        extends Lambda<FragmentInstallBinding>
        implements Function0<FragmentInstallBinding> {

        BindingInitializer() {
            super(0);
        }

        @Override
        @NotNull
        public final FragmentInstallBinding invoke() {
            LayoutInflater layoutInflater = getLayoutInflater();
            return FragmentInstallBinding.inflate(layoutInflater);
        }
    }

    final class PostInitializer
        extends Lambda<Post>
        implements Function0<Post> {

        PostInitializer() {
            super(0);
        }

        @Override
        @NotNull
        public final Post invoke() {
            // requireArguments throws IllegalStateException when the fragment was given no
            // arguments.
            return InstallFragmentArgs.fromBundle(requireArguments()).post;
        }
    }

    final class ShowInstallDialog
        extends Lambda<Unit>
        implements Function1<String, Unit> {

        ShowInstallDialog() {
            super(1);
        }

        @Override
        public Unit invoke(String name) {
            // Each call builds a new dialog from a fresh binding instead of reusing the previous
            // one.
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            LayoutInflater layoutInflater = getLayoutInflater();
            AlertDialogBinding inflate = AlertDialogBinding.inflate(layoutInflater);
            ConstraintLayout root = inflate.getRoot();

            ProgressBar progressBar = inflate.alertProgress;
            InstallFragment.this.progressBar = progressBar;

            Button button = inflate.alertButton;
            InstallFragment.this.downloadButton = button;

            TextView complete = inflate.alertComplete;
            InstallFragment.this.completeText = complete;

            // The listener gets the fragment, not these views, so the field assignments above must
            // stay before this line.
            downloadButton.setOnClickListener(
                new StartDownloadListener(
                    InstallFragment.this,
                    name
                )
            );

            builder.setView(root);
            InstallFragment.this.dialog = builder.create();
            // Shown right away; returning Unit.INSTANCE satisfies Function1's return type.
            dialog.show();
            return Unit.INSTANCE;
        }
    }
}
