/*
 * Defines a single no-argument callback, plus a do-nothing implementation.
 */
package com.mirero.mvc;

public interface Action {

    void execute();
    
    public class EmptyAction implements Action{

        @Override
        public void execute() {
            
        }
        
    }

}
