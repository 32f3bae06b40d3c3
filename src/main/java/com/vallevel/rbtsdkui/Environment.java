/*
 * Lists the deployment environments as plain constants carrying no data.
 */
package com.vallevel.rbtsdkui;

public enum Environment {
  DEV,
  TQCMINOR,
  TQCMAJOR,
  PREPROD,
  PREVIEW,
  PRODUCTION,
  QA
}
