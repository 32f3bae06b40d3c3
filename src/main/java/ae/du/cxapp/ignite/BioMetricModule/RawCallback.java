/*
 * Gson target for one callback's JSON: its type, id, and input and output entries.
 */
package ae.du.cxapp.ignite.BioMetricModule;

import java.util.List;

class RawCallback {
  String type;
  Integer _id;
  List<RawInput> input;
  List<RawInput> output;
}
