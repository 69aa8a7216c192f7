#!/bin/bash
# Starts the app under Robolectric, its host here, with the completion server stand-in on
# 127.0.0.1, and reads steps from standard input (see README and src/test/java/.../StartApp.kt).
set -e
cd "$(dirname "$0")/.."
mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Djava.util.logging.config.file=/dev/null -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  org.junit.runner.JUnitCore chatgpt.chat.gpt.StartApp
