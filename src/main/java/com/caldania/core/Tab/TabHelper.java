/*
 * Package-private class with no fields, methods or constructors beyond the default.
 */
package com.caldania.core.Tab;

class TabHelper {
}
