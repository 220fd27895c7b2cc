/*
 * Typed holder for the instructions screen's one required Post argument. fromBundle reads it from
 * the key "post" and throws IllegalArgumentException when the key is absent or maps to null.
 * Equality, hash and string form are all derived from post alone.
 */
package app.install;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivotra.templates.app4.Post;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class InstructionsFragmentArgs {
    @NonNull
    public final Post post;

    public InstructionsFragmentArgs(@NonNull Post post) {
        this.post = post;
    }

    @NonNull
    public static InstructionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Setting this class's loader first lets the Bundle resolve the app's Post class while
        // unparcelling.
        bundle.setClassLoader(InstructionsFragmentArgs.class.getClassLoader());
        Post post;
        if (bundle.containsKey("post")) {
            // A Bundle can carry Post only as Parcelable or Serializable. Any other Post type
            // throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Post.class) || Serializable.class.isAssignableFrom(Post.class)) {
                post = (Post) bundle.get("post");
            } else {
                throw new UnsupportedOperationException(Post.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (post == null) {
                throw new IllegalArgumentException("Argument \"post\" is marked as non-null but was passed a null value.");
            }
            return new InstructionsFragmentArgs(post);
        }
        // The argument has no default, so a missing key is rejected instead of producing a null
        // post.
        throw new IllegalArgumentException("Required argument \"post\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        // getClass is compared instead of using instanceof, so only another
        // InstructionsFragmentArgs can be equal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        InstructionsFragmentArgs that = (InstructionsFragmentArgs) object;
        return Intrinsics.areEqual(post, that.post);
    }

    @Override
    public int hashCode() {
        // A null post is possible only through the constructor, since fromBundle rejects it. It
        // hashes to 0.
        int hashCode = post != null ? post.hashCode() : 0;
        return hashCode;
    }

    @NonNull
    @Override
    public String toString() {
        return "InstructionsFragmentArgs(post=" + post + ")";
    }

}
