package device;

/**
 * The operators sheet's navigator: the base navigator's callbacks, which its view model
 * (operator.OperatorListener) may call.
 */
public interface OperatorsListNavigator extends BaseNavigator {
}
