/*
 * Lists seven lead product kinds as plain enum constants with no fields or behavior.
 */
package com.ixrovel.userservices.core.gateway.type;

public enum LeadProduct {
  Blog,
  ExitIntent,
  Funnel,
  LearnAndGrow,
  LearnAndPlay,
  Sesame,
  StoryPage,
}
