// Stand-in for Glide's Priority: the type a request's priority option takes (no caller names a value).
package com.bumptech.glide;

public enum Priority {
}
