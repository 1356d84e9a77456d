// Stand-in for Glide's RequestManagerTreeNode: a request manager's place among others; here the application's only one.
package com.bumptech.glide.manager;

/**
 * Empty here; Glide's declares getDescendants.
 */
public interface RequestManagerTreeNode {
}
