/*
 * Empty abstract base type with no members, so subclasses inherit nothing from it.
 */
package com.syreren.wordpress.ui.adapters;

public abstract class BaseRecyclerAdapter {
}
