/*
 * Declares an empty class with no fields or methods.
 */
package com.github.alvanex.managecore;

public class Property {
}
