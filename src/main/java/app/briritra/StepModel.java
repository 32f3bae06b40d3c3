package app.briritra;

/**
 * The step variable of the add-on step screens' binding (StepsBinding); the binding only holds it.
 */
public class StepModel {
}
