/*
 * One name and value entry from a callback's input or output array.
 */
package ae.du.cxapp.ignite.BioMetricModule;

class RawInput {
  String name;
  Object value;
}
