/*
 * Empty class with only a no-argument constructor; it carries no data.
 */
package com.dallevex.wywfy.Event;

public class AnimalEvent {

    public AnimalEvent() {

    }
}
