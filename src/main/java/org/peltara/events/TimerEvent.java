/*
 * Adds nothing to java.awt.Event, so its class alone tells listeners and tests which callback
 * delivered it.
 */
package org.peltara.events;

import java.awt.Event;

/**
 * TimerEvent
 *
 * Event handed by a Timer to TimerListeners that use TimerEvents: the
 * target is the timer, the id -101 and the tick count is in arg.
 *
 **/

//******************************************************
public class TimerEvent extends Event
{
  public TimerEvent (Object target, int id, Object arg)
  {
    super(target, id, arg);
  }
}
