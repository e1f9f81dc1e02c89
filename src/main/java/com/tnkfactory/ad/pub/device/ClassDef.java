/*
 * Trait description used as a key in AmfOutputStream's class reference table: class name,
 * externalizable flag and property names.
 */
package com.tnkfactory.ad.pub.device;

import java.util.ArrayList;
import java.util.List;

public class ClassDef 
{
	public String className;
	public boolean externalizable;
	public List<String> propertyNames = null;
	
	public ClassDef(String name, boolean external)
	{
		className = name;
		externalizable = external;
		propertyNames = new ArrayList<String>();
	}
	
	/**
	 * Used for anonymous map objects: the class name is empty and propertyNames stays null until
	 * the caller assigns it.
	 */
	public ClassDef()
	{
		className = "";
		externalizable = false;
		propertyNames = null;
	}
}
