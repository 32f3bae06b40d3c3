/*
 * Assigns a fixed integer id to each bindable variable name so that bindings can refer to
 * variables by number; _all is 0 and the rest run from 1 to 23 with no gaps.
 */
package splash.duapp.lanmetec.customviews;

public class BR {
  public static final int CreatePasswordView = 1;

  /**
   * Id 0 is the only id that DataBinderMapperImpl maps back to a name.
   */
  public static final int _all = 0;

  public static final int accountListVM = 2;

  public static final int accountSearchVM = 3;

  public static final int actionName = 4;

  public static final int adapter = 5;

  public static final int alpha = 6;

  public static final int appLanguageVm = 7;

  public static final int bottomViewModel = 8;

  public static final int callbacks = 9;

  public static final int clickListener = 10;

  public static final int desc = 11;

  public static final int findUsVM = 12;

  public static final int isErrorVisible = 13;

  public static final int item = 14;

  public static final int mViewModel = 15;

  public static final int model = 16;

  public static final int myViewModel = 17;

  public static final int position = 18;

  public static final int retrieveVM = 19;

  public static final int title = 20;

  public static final int viewModel = 21;

  /**
   * This is a separate id from viewModel above; the two names differ only in case.
   */
  public static final int viewmodel = 22;

  public static final int vm = 23;
}
