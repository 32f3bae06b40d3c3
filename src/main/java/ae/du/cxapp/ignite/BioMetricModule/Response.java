/*
 * Shape of a journey response: its authId, its callbacks and a status code.
 */
package ae.du.cxapp.ignite.BioMetricModule;

import java.util.List;

class Response
{
  String authId;
  List<RawCallback> callbacks;
  Integer status;
}
