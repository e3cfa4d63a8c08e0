/*
 * Declares nine UserPartner constants only; their declared order fixes each ordinal().
 */
package com.ixrovel.userservices.core.gateway.type;

public enum UserPartner {
  AmazonFTU,

  BetterU,

  FisherPrice,

  Parker,

  Schand,

  Sesame,

  SouthwesternAdvantage,

  Speakaboos,

  TestPartnerE2E
}
