package com.mirero.mvc;

/**
 * Base Model class
 */
public interface BaseModel {

}
