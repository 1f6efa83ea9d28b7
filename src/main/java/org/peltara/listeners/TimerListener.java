package org.peltara.listeners;

import java.awt.Event;

import org.peltara.events.TimerEvent;

/**
 * TimerListener
 *
 * Interface for Timer Events. May be invoked via a call to either 
 * timerTick or timerEventTick. timerTick takes an Event object as its 
 * only argument while timerEventTick passes along a TimerEvent object (a 
 * subclass of Event which contains some additional information). 
 * Information about that added passed information may be retrieved
 * using the getters of the contained member variables. 
 *
 **/

public interface TimerListener 
{
	// useTimerEvents - should return true/false. true if timer should be using TimerEvents
	//   as opposed to plain old Events, false otherwise.
	public boolean useTimerEvents();

	// timerTick - called if useTimerEvents returns false.
	public void timerTick(Event e);

	// timerEventTick - called if useTimerEvents returns true.
	public void timerEventTick(TimerEvent te);


}
