/*
 * An empty subclass of BaseViewModel that adds no fields or methods.
 */
package app.telnenor.sheet;

import app.base2.BaseViewModel;

public class DefaultBottomSheet extends BaseViewModel {
}
