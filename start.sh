#!/bin/bash
# Starts the app under Robolectric (README: "Start it"): prints the activity on top, the texts it
# shows, and saves its window as target/start.png.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=true
