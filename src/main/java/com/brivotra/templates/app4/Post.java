/*
 * Wraps an integer id as a Serializable value that can travel in a Bundle; two Posts are equal
 * exactly when their ids match, and the id itself serves as the hash code.
 */
package com.brivotra.templates.app4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public final class Post implements Serializable {
    public final int id;

    public Post(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        return object instanceof Post && ((Post) object).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @NonNull
    @Override
    public String toString() {
        return "Post(id=" + id + ")";
    }

}
